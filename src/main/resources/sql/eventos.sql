-- Eventos (JFin42100): objetivos, locais e eventos
create table sceevento (
  codigo int primary key,
  descricao varchar(50)
);
create table scelocal (
  codigo int primary key,
  razao varchar(60),
  endereco varchar,
  numero varchar,
  bairro varchar,
  cep varchar,
  municipio varchar,
  cidade varchar,
  uf varchar,
  cgc varchar,
  ddd_fone varchar,
  convenio int,
  encerramento varchar,
  declaracao varchar,
  mudou_end varchar,
  tipo_inscricao varchar,
  empresas int,
  funcionarios int,
  fone_01 int,
  ddd int,
  diretorioum varchar,
  contato varchar,
  internet varchar,
  data_entrega date
);
create table sceeventog (
  codigo int primary key,
  descricao varchar(50),
  observacao text,
  data_inicio date,
  data_final date,
  codigo_local int,
  codigo_evento int
);
