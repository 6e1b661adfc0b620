create table foemp (codigo int primary key, razao varchar(60));
create table fodepto (cod_depto int primary key, descricao varchar(60));
create table fosecao (cod_secao int primary key, descricao varchar(60));
create table fofun (
  cod_func int primary key,
  nome varchar(50) not null,
  cod_emp int not null,
  cod_depto int not null,
  cod_secao int not null,
  nascimento date
);
