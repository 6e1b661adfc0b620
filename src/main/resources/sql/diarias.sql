-- Diárias e Passagens (Scediar, Scediar1, Scediar3, Scediar4, Scediar6)

-- pedido de viagem; codigo vem primeiro porque IncluirScediar le a chave gerada pela coluna 1
create table scediar (
  codigo serial primary key,
  cpf varchar(11),
  data_solic date,
  executada varchar(1),
  diarias numeric(10,2),
  valor_diarias numeric(12,2),
  adicional_embar numeric(12,2),
  valor_adicional numeric(12,2),
  desc_aliment numeric(12,2),
  desc_vr numeric(12,2),
  sub_total numeric(12,2),
  passagens_taxa numeric(12,2),
  taxa_servicos numeric(12,2),
  prev01 varchar(50),
  prev02 varchar(50),
  prev03 varchar(50),
  prev04 int,
  quantidade int not null default 0,
  base_calculo numeric(12,2),
  total_geral numeric(12,2)
);

-- requisitante
create table scediar1 (
  cpf varchar(11) primary key,
  nome varchar(50),
  rg varchar(20),
  telefone varchar(10),
  email varchar(50),
  escolaridade varchar(2),
  passaporte varchar(20),
  banco varchar(3),
  agencia varchar(7),
  conta_corrente varchar(10),
  proposto varchar(2)
);

-- item do roteiro; item_viagem vem de scediar.quantidade
create table scediar3 (
  cod_viagem int not null,
  item_viagem int not null,
  inicio_per date,
  origem int,
  final_per date,
  destino int,
  retorno_via varchar,
  diarias varchar(1),
  passagens varchar(1),
  meio_trans varchar(2),
  classe_trans varchar(2),
  adicional_enb varchar(1),
  ressarcimento varchar(1),
  data_inicio_tra date,
  hora_inicio varchar(4),
  suple_fundo varchar,
  valor_suplem numeric(12,2),
  obs text,
  obs2 text,
  primary key (cod_viagem, item_viagem)
);

-- local (origem e destino)
create table scediar4 (
  cod_atividade int primary key,
  cidade varchar(50),
  conta int,
  uf varchar(2),
  usuario varchar,
  agrupa varchar(20)
);

-- a grade de roteiro do JFin80100 junta o destino a scediar5, a consulta de destino lista scediar4
create view scediar5 as select * from scediar4;

-- documentos da viagem
create table scediar6 (
  codigo int not null,
  titulo varchar(50) not null,
  descricao varchar(100),
  dias int,
  valor numeric(12,2),
  data_inicio date,
  localizacao varchar(50),
  motivo int,
  primary key (codigo, titulo)
);

-- contado por Scediar6.podeExcluirScediar6
create table coren068 (
  cod_servico int
);
